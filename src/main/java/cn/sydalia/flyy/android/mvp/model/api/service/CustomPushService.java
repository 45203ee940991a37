package cn.sydalia.flyy.android.mvp.model.api.service;

import cn.jpush.android.service.JCommonService;

// Custom JPush common service.
public class CustomPushService extends JCommonService {
}
