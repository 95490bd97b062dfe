/*
 * Callback interface that receives a success flag and a byte array result.
 */
package unnamed;

public interface ResultCallback4 {

    void onResult(boolean success, byte[] result);
}
