/*
 * Stand-in for the reward that a watched rewarded ad hands over.
 */
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
