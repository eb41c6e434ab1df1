// Stand-in for httpkit's GET request (com.hannesdorfmann.httpkit, not served by any package registry).
package com.hannesdorfmann.httpkit.request;

import java.lang.reflect.Type;

public class HttpGetRequest extends HttpRequest {

    public HttpGetRequest(String url, Type resultType) {
        super(url, resultType);
    }
}
