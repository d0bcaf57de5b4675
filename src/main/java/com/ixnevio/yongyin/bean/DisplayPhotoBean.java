/*
 * Describes one entry in a photo list: a local path, a flag marking the add-photo placeholder, a
 * server path and an upload flag.
 */
package com.ixnevio.yongyin.bean;

public class DisplayPhotoBean {
    /**
     * Fields are package-private, so other classes in this package can read and write them without
     * going through the setters.
     */
    String path;
    boolean isAddIcon;
    String serverPicPath;
    boolean uploadStatu;

    /**
     * Leaves serverPicPath null and uploadStatu false until their setters are called.
     */
    public DisplayPhotoBean(String path, boolean isAddIcon) {
        this.path = path;
        this.isAddIcon = isAddIcon;
    }

    @Override
    public String toString() {
        return "DisplayPhotoBean{" +
                "path='" + path + '\'' +
                ", isAddIcon=" + isAddIcon +
                ", serverPicPath='" + serverPicPath + '\'' +
                ", uploadStatu=" + uploadStatu +
                '}';
    }

    public void setUploadStatu(boolean uploadStatu) {
        this.uploadStatu = uploadStatu;
    }

    public boolean isUploadStatu() {
        return uploadStatu;
    }

    public void setServerPicPath(String serverPicPath) {
        this.serverPicPath = serverPicPath;
    }

    public String getServerPicPath() {
        return serverPicPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isAddIcon() {
        return isAddIcon;
    }

    public void setAddIcon(boolean addIcon) {
        isAddIcon = addIcon;
    }


}
