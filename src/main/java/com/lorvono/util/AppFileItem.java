package com.lorvono.util;

/**
 * A file found by a scan: type 1 is a big file, type 2 an APK; size in bytes.
 */
public class AppFileItem {
    public String fileName;
    public String path;
    public double size;
    public int type;

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }

    public double getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AppFileItem{fileName=" + fileName + ", path=" + path + ", size=" + size + ", type=" + type + "}";
    }
}
