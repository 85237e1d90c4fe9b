/*
 * Profile update request: the user uuid and name as strings, and age, gender, grade id, height,
 * weight, target step number and an invitation code as boxed Integers. Because the numeric fields
 * are Integer, each one stays null until set, so a value never given can be told apart from one
 * set to 0. Every value is read and written through its public field or its matching getter and
 * setter.
 */
package com.valleza.master.bean.request;

import com.valleza.master.base.BaseEntity;

public class UpdateRequest extends BaseEntity {
    public String userUuid;
    public String name;
    public Integer age;
    /**
     * Gender is an Integer code; the class does not limit which values are allowed.
     */
    public Integer gender;
    public Integer gradeId;
    public Integer height;
    public Integer weight;
    public Integer targetStepNumber;
    public Integer fatherInvatitionCode;

    /**
     * Getters return the boxed value, so unboxing one into an int while it is still null throws
     * NullPointerException.
     */
    public Integer getAge() {
        return age;
    }

    public Integer getFatherInvatitionCode() {
        return fatherInvatitionCode;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getGradeId() {
        return gradeId;
    }

    public Integer getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public Integer getTargetStepNumber() {
        return targetStepNumber;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setFatherInvatitionCode(Integer fatherInvatitionCode) {
        this.fatherInvatitionCode = fatherInvatitionCode;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setGradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTargetStepNumber(Integer targetStepNumber) {
        this.targetStepNumber = targetStepNumber;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
