package com.valleza.master.http.download.httpdownload;

/**
 * The constant order may be relied on by ordinal; insert new states at the end.
 */
public enum DownState {

    START,      //初始一个状态,还未有进度
    DOWN,
    PAUSE,     //任务被暂停
    STOP,
    ERROR, //error
    FINISH,  //已经完成下载
}
