package dynamite;

/** Stand-in for Play services' choice of a dynamite module, which ProviderFactory returns. */
public class ModuleSelection {
}
