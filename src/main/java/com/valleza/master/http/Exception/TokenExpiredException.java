package com.valleza.master.http.Exception;

/**
 * token过期异常
 */
public class TokenExpiredException extends RuntimeException {
}
