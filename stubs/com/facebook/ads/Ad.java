// Stand-in for the Facebook Audience Network SDK (not served here, and no ad service can be reached):
// any ad that a callback reports on.
package com.facebook.ads;

public interface Ad {}
