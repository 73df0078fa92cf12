package appset;

/** Stand-in for Play services' app set id failure. */
public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
