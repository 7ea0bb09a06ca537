/*
 * Plain stand-in for the JPush client (push service, not served): the result of an alias or tag
 * operation.
 */
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private String alias;
    private Set<String> tags;

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }
}
