package accessibility;

/**
 * Stand-in for androidx's accessibility command arguments for moving by HTML element (actions 1024 and 2048). The bundled files only
 * name this class (as an action's command class), so it has no members.
 */
public class HtmlMoveCommand {
}
