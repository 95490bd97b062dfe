// Stand-in for the engine's receiver of a finished payment response.
package unnamed;

public interface ResponseCallback {
    void onResponse(ResponseData response);
}
