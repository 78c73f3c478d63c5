// Stand-in for the app's backend server: one endpoint's work.
package com.garrifen.stubserver;

import com.google.gson.JsonObject;

@FunctionalInterface
public interface Handler {
    /**
     * @param body   the posted JSON object (empty when there is no body)
     * @param member the member the request's token belongs to, or null (only on open endpoints)
     * @return the envelope's data (serialised with Gson; null allowed)
     * @throws ApiError to answer err != 0 with its message
     */
    Object handle(JsonObject body, Store.Member member);
}
