/*
 * Wraps a decoded API reply: a numeric code, a message, an optional list of detail entries and two
 * generic payload slots, data and list. Callers branch on the code through the is* predicates,
 * each comparing code to one fixed number. They read the text to show through getMessage, which
 * lets the first detail's reason override the plain message.
 */
package cn.sydalia.flyy.android.app.api;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Class： BaseResponse
 * describe： 自定义一个body封装对象，即BaseResponse对象
 */
public class BaseResponse<T> implements Serializable {

    /**
     * data and list share the type parameter T, so one response type fixes both payload shapes.
     * For Java serialization to succeed, the runtime value of T must itself be serializable.
     */
    private T data;
    private T list;
    private int code;
    private String message;

    private List<DetailsDTO> details;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public List<DetailsDTO> getDetails() {
        return details;
    }

    public T getList() {
        return list;
    }

    /**
     * This and the next two predicates test the same value, 60000, so they always agree; each
     * remaining predicate tests a different value.
     */
    public boolean isJDProOffShelf() {
        return code == 60000;
    }

    public boolean isTBProOffShelf() {
        return code == 60000;
    }

    public boolean isPDDProOffShelf() {
        return code == 60000;
    }

    public boolean isJDUserNoAuth() {
        return code == 70001;
    }

    public boolean isPDDNoAuthor() {
        return code == 420372;
    }

    public boolean isNoAuthor() {
        return code == 420373;
    }

    public boolean isRegister() {
        return code == 50001;
    }

    public boolean isNoLogin() {
        return code == 30000;
    }

    public boolean isDelCode() {
        return code == 2400001;
    }

    public boolean isNoData() {
        return code == 40000;
    }

    public boolean isLoginOff() {
        return code == 50008;
    }

    public boolean isActEnd() {
        //活动已结束
        return code == 40010;
    }

    public boolean isOperation() {
        return code == 80009;
    }


    /**
     * code is an int and starts at 0, so an instance whose code was never set counts as a success.
     */
    public boolean isSuccess() {
        return code == 0;
    }


    public void setData(T data) {
        this.data = data;
    }

    public void setDetails(List<DetailsDTO> details) {
        this.details = details;
    }

    public void setList(T list) {
        this.list = list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        // Only the first detail is consulted. With details [reason A, reason B] and message M the
        // result is A. If the first reason is null or empty it falls back to M, even when a later
        // detail has a reason.
        if (getDetails() != null && getDetails().size() > 0 && !TextUtils.isEmpty(getDetails().get(0).getReason())) {
            return getDetails().get(0).getReason();
        }
        return message;
    }

    @Override
    public String toString() {
        // Prints the raw message field rather than getMessage(), and leaves out list and details.
        return "BaseResponse{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DetailsDTO implements Serializable {

        private String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
