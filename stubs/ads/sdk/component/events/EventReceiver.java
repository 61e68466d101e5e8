// Stand-in for the Verizon Ads SDK's EventReceiver: a subscriber to the SDK's events.
package ads.sdk.component.events;

public abstract class EventReceiver {
    public abstract void onEvent(String topic, Object data);
}
