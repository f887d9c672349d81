// Stand-in for the Facebook Audience Network SDK (not served here, and no ad service can be reached):
// the error of a load that found no ad.
package com.facebook.ads;

public class AdError {}
