package f1;

/** Stand-in for Glide's standalone request options (options not bound to a request). */
public class c_2 extends a_2 {
}
