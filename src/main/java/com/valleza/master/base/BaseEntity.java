/*
 * A Serializable base whose toString writes the object's fields as JSON with a new Gson instance.
 */
package com.valleza.master.base;

import com.google.gson.Gson;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
