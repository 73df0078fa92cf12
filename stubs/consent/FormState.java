package consent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent SDK's (UMP) form state: the form the last info update made available
 * (null while none is).
 */
public final class FormState {
    public final AtomicReference<ConsentForm> form = new AtomicReference<>();
}
