// Stand-in for JPush's alias callback (cn.jpush.android.api.TagAliasCallback), written from this
// app's calls: told the result (0 = success) of setting the alias.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
