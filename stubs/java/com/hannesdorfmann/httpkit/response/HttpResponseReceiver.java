// Stand-in for httpkit's receiver callback (com.hannesdorfmann.httpkit, not served by any package registry).
package com.hannesdorfmann.httpkit.response;

import com.hannesdorfmann.httpkit.request.HttpRequest;

public interface HttpResponseReceiver<T> {

    void onSuccess(HttpResponse<T> response);

    void onFailure(HttpRequest request, Exception exception);
}
