// Stand-in for the engine's IGpuProcessCallback interface: the GPU process asks the browser for a
// surface and hands it an input transfer token.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import org.chromium.content.common.InputTransferTokenWrapper;
import org.chromium.content.common.SurfaceWrapper;

public interface GpuCallback extends IInterface {
    SurfaceWrapper requestSurface(int surfaceId) throws RemoteException;

    void sendInputToken(int surfaceId, InputTransferTokenWrapper token) throws RemoteException;
}
