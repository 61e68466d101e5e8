/*
 * Holds a LifelineApi instance as a public read-only property.
 */
package api

class CoreNetworkService(val api: LifelineApi)
