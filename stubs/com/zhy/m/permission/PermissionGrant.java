// Stand-in for the MPermissions library (not served by any registry): marks the activity
// method that runs when every permission of a request was granted, for the request code
// in value(). The committed $$PermissionProxy classes do the dispatch.
package com.zhy.m.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface PermissionGrant {
    int value();
}
