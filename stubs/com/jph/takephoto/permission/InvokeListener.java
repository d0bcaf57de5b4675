// Stand-in for the TakePhoto library (not served by any registry): asked before each pick whether
// the permissions are there (WAIT stops the call).
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
