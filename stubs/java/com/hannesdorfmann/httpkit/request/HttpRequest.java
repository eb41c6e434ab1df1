// Stand-in for httpkit's request (com.hannesdorfmann.httpkit, not served by any package registry): the URL, the type
// the JSON answer is read into, and the owner (the presenter that sent it).
package com.hannesdorfmann.httpkit.request;

import java.lang.reflect.Type;

public abstract class HttpRequest {

    private final String url;
    private final Type resultType;
    private Object owner;

    protected HttpRequest(String url, Type resultType) {
        this.url = url;
        this.resultType = resultType;
    }

    public String getUrl() {
        return url;
    }

    public Type getResultType() {
        return resultType;
    }

    public Object getOwner() {
        return owner;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }
}
