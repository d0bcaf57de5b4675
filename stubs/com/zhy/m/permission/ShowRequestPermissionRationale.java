// Stand-in for the MPermissions library (not served by any registry): marks the activity
// method that explains why a permission is needed when the platform says so, for the request code
// in value(). The committed $$PermissionProxy classes do the dispatch.
package com.zhy.m.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface ShowRequestPermissionRationale {
    int value();
}
