package accessibility;

/**
 * Stand-in for androidx's accessibility command arguments for moving by text granularity (actions 256 and 512). The bundled files only
 * name this class (as an action's command class), so it has no members.
 */
public class TextMoveCommand {
}
