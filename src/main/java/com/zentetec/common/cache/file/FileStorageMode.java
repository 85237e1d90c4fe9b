package com.zentetec.common.cache.file;

/**
 * 存储方式
 */
public enum FileStorageMode {
    /**
     * 展示在外部.
     * 方便用户操作以及不容易被系统删除,但是容易被用户直接删除(比如文件管理器)
     */
    EXTERNAL,
    /**
     * 不展示.
     * 不容易被用户或文件管理器删除,但是容易被系统删除
     */
    INTERNAL,
    /**
     * 先存内部,不够再使用外部
     */
    BOTH
}
