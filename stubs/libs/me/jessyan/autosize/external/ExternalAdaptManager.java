// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry here):
// design sizes registered for outside Activities by class.
package me.jessyan.autosize.external;

import java.util.HashMap;
import java.util.Map;

public class ExternalAdaptManager {

    private final Map<String, ExternalAdaptInfo> mExternalAdaptInfos = new HashMap<>();

    public synchronized ExternalAdaptManager addExternalAdaptInfoOfActivity(Class<?> targetClass, ExternalAdaptInfo info) {
        mExternalAdaptInfos.put(targetClass.getCanonicalName(), info);
        return this;
    }

    public synchronized ExternalAdaptInfo getExternalAdaptInfoOfActivity(Class<?> targetClass) {
        return mExternalAdaptInfos.get(targetClass.getCanonicalName());
    }
}
