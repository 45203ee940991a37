/*
 * Wraps one read-only string, urlH5, which is set when the object is built.
 */
package cn.sydalia.flyy.android.mvp.model.bean

class XCPathVoBean(val urlH5: String)
