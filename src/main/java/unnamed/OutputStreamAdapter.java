/*
 * Lets code that expects an OutputStream write into a DataOutput. Each write overload forwards its
 * bytes unchanged, and flush and close keep the OutputStream defaults, which do nothing.
 */
package unnamed;

import java.io.DataOutput;
import java.io.IOException;
import java.io.OutputStream;

public class OutputStreamAdapter extends OutputStream {

    public final DataOutput mOutput;

    public OutputStreamAdapter(DataOutput output) {
        mOutput = output;
    }

    @Override
    public void write(int b) throws IOException {
        // DataOutput.write(int) writes only the low eight bits, matching the OutputStream
        // contract.
        mOutput.write(b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        mOutput.write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        mOutput.write(b, off, len);
    }
}
