// Stand-in for httpkit's response (com.hannesdorfmann.httpkit, not served by any package registry): the value read
// from the answer of a request.
package com.hannesdorfmann.httpkit.response;

public class HttpResponse<T> {

    private final T value;

    public HttpResponse(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
