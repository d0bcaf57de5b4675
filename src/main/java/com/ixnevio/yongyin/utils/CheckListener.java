/*
 * Declares one no-argument callback, checkPermission, that implementing classes supply.
 */
package com.ixnevio.yongyin.utils;

/**
 * 检测权限完毕接口
 */

public interface CheckListener {

    void checkPermission();
}
