/*
 * Drives the address editor's province and city picker, its save checks and request body, and the
 * address list choosing the order's address. WheelView.setCurrentItem is used in place of a user
 * turn because it notifies listeners the same way. idle() between clicks lets the shared click
 * debounce accept the next click.
 */
package com.alderia.cn.module.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alderia.cn.AppTestBase;
import com.alderia.cn.model.AddressInfo;
import com.alderia.cn.widget.wheel.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.yby.xdz.R;

public class AddressTest extends AppTestBase {
    /**
     * The two %b slots set is_default for id 3 and id 4 in that order.
     */
    private static final String LIST = "{\"useraddresses\":[{\"id\":3,\"name\":\"李四\",\"mobile\":\"139\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"address\":\"文三路\",\"is_default\":%b},"
            + "{\"id\":4,\"name\":\"张三\",\"mobile\":\"138\",\"province\":\"浙江省\",\"city\":\"宁波市\",\"address\":\"江北\",\"is_default\":%b}]}";

    /**
     * Tapping the city field is what opens the picker; the picker is read back as the latest
     * dialog.
     */
    private Dialog openPicker(AddressEditActivity activity) {
        activity.findViewById(R.id.tv_city).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pickerStartsOnFirstRebuildsCitiesAndConfirmOrCancel() {
        AddressEditActivity activity = Robolectric.setupActivity(AddressEditActivity.class);
        Dialog picker = openPicker(activity);
        WheelView province = picker.findViewById(R.id.id_province);
        WheelView city = picker.findViewById(R.id.id_city);
        assertEquals("北京市", province.getDisplayedValues()[province.getCurrentItem()]);
        // City is set to 0 before province moves to 2. The rebuilt city wheel must come back at
        // index 0 with 11 entries, and city index 1 then confirms as the text expected at 417.
        city.setCurrentItem(0);
        province.setCurrentItem(2);
        assertEquals(0, city.getCurrentItem());
        assertEquals(11, city.getDisplayedValues().length);
        city.setCurrentItem(1);
        picker.findViewById(R.id.btn_confirm).performClick();
        assertFalse(picker.isShowing());
        assertEquals("河北省 唐山市", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        // On a second opening, province is moved and then cancelled; activity.province must keep
        // the earlier choice, so cancel discards wheel moves.
        picker = openPicker(activity);
        ((WheelView) picker.findViewById(R.id.id_province)).setCurrentItem(5);
        picker.findViewById(R.id.btn_cancel).performClick();
        assertFalse(picker.isShowing());
        assertEquals("河北省", activity.province);
    }

    @Test
    public void editorRefusesAnEmptyFieldAndSavesNewOrEdited() throws Exception {
        AddressEditActivity add = Robolectric.setupActivity(AddressEditActivity.class);
        ((EditText) add.findViewById(R.id.edt_name)).setText("王五");
        // Only the name is filled in, so saving must toast and send nothing; request() returns
        // null after its 100 ms wait.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写完整的收货信息", toast());
        assertNull(request());
        AddressInfo.UseraddressesBean address = new AddressInfo.UseraddressesBean();
        address.setId(5);
        address.setName("王五");
        address.setMobile("137");
        address.setAddress("西湖");
        // The edited address has id 5 but no province or city, so the first save sends nothing.
        // Confirming the picker at its starting entries fills both fields, and the next save goes
        // to addresses/5.json.
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, new Intent().putExtra("key", address)).setup().get();
        edit.findViewById(R.id.btn_save).performClick();
        assertNull(request());
        idle();
        openPicker(edit).findViewById(R.id.btn_confirm).performClick();
        reply("{\"useraddress\":{\"id\":5}}");
        edit.findViewById(R.id.btn_save).performClick();
        idle();
        // takeRequest without a timeout blocks until the save arrives. The body is form-encoded in
        // the order name, mobile, province, city, address.
        okhttp3.mockwebserver.RecordedRequest saved = server.takeRequest();
        assertEquals("/api/v5/addresses/5.json", saved.getPath());
        assertEquals("name=%E7%8E%8B%E4%BA%94&mobile=137&province=%E5%8C%97%E4%BA%AC%E5%B8%82&city=%E5%8C%97%E4%BA%AC%E5%B8%82&address=%E8%A5%BF%E6%B9%96",
                saved.getBody().readUtf8());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void listShowsAddressesAndChosenOneBecomesTheOrdersAddress() throws Exception {
        // The order screen is opened first with id 3 as default and "{}" queued for its second
        // call. The list screen then gets its own list and a reply naming id 4.
        reply(String.format(LIST, true, false), "{}");
        ActivityController<OrderActivity> order = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("price", "1")).setup();
        idle();
        reply(String.format(LIST, true, false), "{\"useraddress\":{\"id\":4}}");
        AddressActivity list = Robolectric.setupActivity(AddressActivity.class);
        idle();
        // Tapping position 1 picks id 4 and must close the list. When the order screen resumes, it
        // reloads with id 4 as default and shows that name.
        tap(list.findViewById(R.id.rc), 1);
        idle();
        assertEquals(2, list.adapter.getItemCount());
        assertTrue(list.isFinishing());
        reply(String.format(LIST, false, true), "{}");
        order.pause().resume();
        idle();
        assertEquals("张三", order.get().tv_shr.getText().toString());
        // Reads off the remaining recorded requests until a 100 ms wait comes back empty.
        while (request() != null) { }
    }
}
