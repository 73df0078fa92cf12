/*
 * Single-method callback receiving a location, ad unit and response together.
 */
package sdk.tasks;

import com.ironsource.sdk.g.c_2;
import com.ironsource.sdk.g.d_2.e_2;

public interface ResponseCallback {
    void handle(String location, e_2 adUnit, c_2 response);
}
