/*
 * Registers the push library's common service under the app's own class, adding nothing to it.
 */
package com.alderia.cn.receiver;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService{
}
