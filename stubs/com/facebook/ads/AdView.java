// Stand-in for the Facebook Audience Network SDK (not served here, and no ad service can be reached):
// the banner type, which the app only declares.
package com.facebook.ads;

public class AdView {}
