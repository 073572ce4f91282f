// Stand-in for the ad service's SDK (io.dcloud.sdk, not served on any registry): every load
// answers with no ad.
package io.dcloud.sdk.core.entry;

// Ad configuration; the stand-in reads nothing from it.
public class DCloudAdSlot {
}
