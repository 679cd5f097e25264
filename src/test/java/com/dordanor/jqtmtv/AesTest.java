/*
 * Checks that AESUtil returns a JSON body unchanged through encrypt and decrypt with the app's
 * key, that the sealed text differs from the plain one, and that a wrong key or text that is not a
 * sealed body makes decrypt give null instead of throwing.
 */
package com.dordanor.jqtmtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.dordanor.jqtmtv.Util.AESUtil;
import com.dordanor.jqtmtv.Util.UrlConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bodies and signatures: AES/CBC/PKCS5 + Base64 with the app's key. */
@RunWith(RobolectricTestRunner.class)
public class AesTest {

    @Test
    public void aBodyComesBackWithTheKeyAndNotWithAnother() {
        String body = "{\"state\":200,\"msg\":\"ok\",\"data\":[{\"title\":\"雄安新区容东片区安置住房项目施工招标公告\","
                + "\"senddate\":\"2026-12-16\"},{\"title\":\"石家庄市第三人民医院门诊楼新建工程招标公告\"}]}";
        String sealed = AESUtil.encrypt(UrlConfig.JM_mima, body);
        assertNotEquals(body, sealed);
        assertEquals(body, AESUtil.decrypt(UrlConfig.JM_mima, sealed));
        // Another 16-character key: decryption fails and yields null, not garbled text.
        assertNull(AESUtil.decrypt("0123456789abcdef", sealed));
        assertNull(AESUtil.decrypt(UrlConfig.JM_mima, "not a body"));
    }
}
