package app;

import static org.junit.Assert.assertSame;

import com.fongmi.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void manifestStartsTheApplication() {
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
    }
}
