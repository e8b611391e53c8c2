// Stand-in for the ad library's reward item type (under the shrunk name p3.AdReward, not served
// here), named by app.callbacks.AdCallbacks; no reward is ever earned here.
package p3;

public final class AdReward {
    private AdReward() {
    }
}
