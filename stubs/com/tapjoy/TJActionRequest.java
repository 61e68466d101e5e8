/* Stand-in for Tapjoy's TJActionRequest (see Tapjoy); nothing of it is read. */
package com.tapjoy;

public interface TJActionRequest {
}
