// Stand-in for JD Kepler (com.kepler.jd.sdk.bean.KeplerAttachParameter): extra parameters for opening a page;
// the app sets none.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
