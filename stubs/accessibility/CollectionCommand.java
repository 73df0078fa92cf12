package accessibility;

/**
 * Stand-in for androidx's accessibility command arguments for setting text (action 2097152). The bundled files only
 * name this class (as an action's command class), so it has no members.
 */
public class CollectionCommand {
}
