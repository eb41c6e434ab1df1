/*
 * The HLS URL sits two levels deep, reached through getToken().getHlsUrlWithAuth(). Either step
 * may return null, because both elements are optional. live carries no Simple annotation, so
 * parsing leaves it false until setLive is called.
 */
package com.tickaroo.kickerlib.core.model.video;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Stream lookup answer (XML), read by Retrofit's simplexml converter:
 * {@code <video><token><hlsUrlWithAuth>...</hlsUrlWithAuth></token></video>}. Other elements are
 * ignored. live is no XML content; the caller sets it after the lookup.
 */
@Root(name = "video", strict = false)
public class KikHlsVideoWrapper {

    @Element(name = "token", required = false)
    private Token token;

    private boolean live;

    public Token getToken() {
        return token;
    }

    public boolean getLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    @Root(name = "token", strict = false)
    public static class Token {

        @Element(name = "hlsUrlWithAuth", required = false)
        private String hlsUrlWithAuth;

        public String getHlsUrlWithAuth() {
            return hlsUrlWithAuth;
        }
    }
}
