package cn.com.elromex.module_sweep_code.ui.scanOneCode;

import cn.com.elromex.module_sweep_code.ui.ScanerCodeActivity;

/**
 * 一机扫码: the scanner, opened for a result; the code it reads goes back as the "result" extra.
 */
public class ScanOneCodeActivity extends ScanerCodeActivity {
}
