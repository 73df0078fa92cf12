package measurement;

/** Stand-in for Firebase measurement's flag list: the flags the bundled code asks about, all on by default. */
public final class FlagConstants {
    public static final FlagDefinition SESSION_ID_FLAG = new FlagDefinition("session_id", true);
    public static final FlagDefinition DMA_SERVICE_FLAG = new FlagDefinition("dma_service", true);
    public static final FlagDefinition TRIGGERS_FLAG = new FlagDefinition("triggers", true);
    public static final FlagDefinition CONSENT_STATUS_FLAG = new FlagDefinition("consent_status", true);
    public static final FlagDefinition CONSENT_SOURCE_FLAG = new FlagDefinition("consent_source", true);
    public static final FlagDefinition TCF_FLAG = new FlagDefinition("tcf", true);

    private FlagConstants() {
    }
}
