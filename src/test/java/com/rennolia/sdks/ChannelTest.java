/*
 * Base class for each channel's Robolectric test. It holds the singleton KaiserMgr, a mocked game
 * callback and an Activity built fresh for each test. Its helpers check that init creates the
 * proxy, build a sample order and click a dialog button. KaiserMgr is a singleton, so a proxy from
 * an earlier test stays in place until the next init; each test must call init itself before it
 * calls anything else.
 */
package com.rennolia.sdks;

import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.withSettings;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.rennolia.single.base.KaiserSdkBase;
import com.rennolia.single.entry.FixPayItem;
import com.rennolia.single.entry.ServerPayInfo;
import com.rennolia.single.entry.UserPayReq;
import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.mgr.KaiserMgr;
import com.rennolia.single.param.SdkParam;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A game's Activity calling KaiserMgr, as each channel's test drives it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ChannelTest {
    protected final KaiserMgr mgr = KaiserMgr.getInstance();
    /**
     * This is an instance field, and JUnit creates a new test instance for each test method. Each
     * test therefore gets a fresh mock, and verify counts never carry over between tests.
     */
    protected final IKaiserCallback callback = mock(IKaiserCallback.class);
    protected Activity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Inits the channel and checks that the proxy the param names was created and holds it. */
    protected <T extends KaiserSdkBase<?>> void initCreates(Class<T> proxyClass, SdkParam param) {
        // Every proxyClass instance built inside this block is a mock that runs its real methods.
        // Init therefore proceeds as usual while the mock records the instance; get(0) is the one
        // that init made.
        try (MockedConstruction<T> proxies = mockConstruction(proxyClass,
                withSettings().defaultAnswer(CALLS_REAL_METHODS))) {
            mgr.init(activity, param);
            assertSame(param, proxies.constructed().get(0).getParam());
        }
    }

    /** The order as a game's order server makes it: price 600, "60 gems", ext "ext-1". */
    protected static ServerPayInfo order(String productCode, String orderNum) {
        UserPayReq req = new UserPayReq();
        req.setPrice(600);
        req.setProductName("60 gems");
        req.setExt("ext-1");
        FixPayItem item = new FixPayItem();
        item.setProductCode(productCode);
        ServerPayInfo info = new ServerPayInfo();
        info.setKaiserOrderNum(orderNum);
        info.setUserPayReq(req);
        info.setFixPayItem(item);
        return info;
    }

    protected static void clickDialogButton(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs the tasks queued on the main looper, so the button's listener has acted before the
        // caller verifies anything.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
