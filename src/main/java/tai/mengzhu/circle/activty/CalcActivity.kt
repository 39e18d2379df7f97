/*
 * Implements a one-operation calculator screen whose only state is the text of tv_calc.
 * calcBtnClick receives a clicked view and edits that text. Digits and dots are appended. Operator
 * keys first call calculate, which turns any pending operation into its result, and then append
 * their own symbol, so the text normally holds one operator at most, not counting a leading minus.
 * calculate parses both operands as Float and writes back the Float's string, such as "3.0".
 * appendDot and calculate look for operators in the same order, so they agree on which operand is
 * the current one.
 */
package tai.mengzhu.circle.activty

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.xianyiqi.wyd.R
import tai.mengzhu.circle.ad.AdActivity

class CalcActivity : AdActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_calc
    }

    override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("计算器")
        // The left back button just finishes the activity.
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener { finish() }
        showBanner(findViewById<FrameLayout>(R.id.bannerAdContainer), findViewById<FrameLayout>(R.id.interstitialAdContainer));
    }

    /**
     * Finds the clicked key by comparing v with each view looked up by id, so a view that matches
     * none of them does nothing.
     */
    fun calcBtnClick(v: View) {
        if (v == findViewById<QMUIAlphaTextView>(R.id.btnClear)) {
            findViewById<TextView>(R.id.tv_calc).text = ""
        } else if (v == findViewById<QMUIAlphaImageButton>(R.id.btnDelete)) {
            // Drops the last character, so "12" becomes "1"; with one character or none left, the
            // text simply becomes empty.
            if (findViewById<TextView>(R.id.tv_calc).length() > 1) findViewById<TextView>(R.id.tv_calc).text = findViewById<TextView>(R.id.tv_calc).text.subSequence(0, findViewById<TextView>(R.id.tv_calc).length() - 1)
            else findViewById<TextView>(R.id.tv_calc).text = ""
            // Posting waits until the changed text has been laid out, so the scroll reaches the
            // real bottom.
            findViewById<ScrollView>(R.id.scrollView).post({ findViewById<ScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN) })
        } else if (v == findViewById<QMUIAlphaTextView>(R.id.btnDigit0) || v == findViewById<QMUIAlphaTextView>(R.id.btnDigit1) || v == findViewById<QMUIAlphaTextView>(R.id.btnDigit2) ||
                v == findViewById<QMUIAlphaTextView>(R.id.btnDigit3) || v == findViewById<QMUIAlphaTextView>(R.id.btnDigit4) || v == findViewById<QMUIAlphaTextView>(R.id.btnDigit5) ||
                v == findViewById<QMUIAlphaTextView>(R.id.btnDigit6) || v == findViewById<QMUIAlphaTextView>(R.id.btnDigit7) || v == findViewById<QMUIAlphaTextView>(R.id.btnDigit8) ||
                v == findViewById<QMUIAlphaTextView>(R.id.btnDigit9) || v == findViewById<QMUIAlphaTextView>(R.id.btnDigit0)) {
            // The digit comes from the button's own label, so each key types whatever text it
            // shows.
            findViewById<TextView>(R.id.tv_calc).append((v as QMUIAlphaTextView).text.toString())
            findViewById<ScrollView>(R.id.scrollView).post({ findViewById<ScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN) })
        } else if (v == findViewById<QMUIAlphaTextView>(R.id.btnDot)) {
            appendDot()
        } else if (v == findViewById<QMUIAlphaTextView>(R.id.btnPercent)) {
            // Percent first settles any pending operation and then divides by 100, so "20+30"
            // becomes "50.0" and then "0.5".
            if (findViewById<TextView>(R.id.tv_calc).length() > 0) {
                calculate()
                findViewById<TextView>(R.id.tv_calc).text = (findViewById<TextView>(R.id.tv_calc).text.toString().toFloat() / 100f).toString()
            }
        } else if (v == findViewById<QMUIAlphaTextView>(R.id.btnDivide)) {
            // Operators are ignored on empty text; otherwise the current operation is evaluated
            // first, so "2+3" followed by ÷ becomes "5.0÷".
            if (findViewById<TextView>(R.id.tv_calc).length() > 0) {
                calculate()
                findViewById<TextView>(R.id.tv_calc).append("÷")
            }
        } else if (v == findViewById<QMUIAlphaTextView>(R.id.btnMultiply)) {
            if (findViewById<TextView>(R.id.tv_calc).length() > 0) {
                calculate()
                findViewById<TextView>(R.id.tv_calc).append("×")
            }
        } else if (v == findViewById<QMUIAlphaTextView>(R.id.btnMinus)) {
            if (findViewById<TextView>(R.id.tv_calc).length() > 0) {
                calculate()
                findViewById<TextView>(R.id.tv_calc).append("-")
            }
        } else if (v == findViewById<QMUIAlphaTextView>(R.id.btnPlus)) {
            if (findViewById<TextView>(R.id.tv_calc).length() > 0) {
                calculate()
                findViewById<TextView>(R.id.tv_calc).append("+")
            }
        } else if (v == findViewById<QMUIAlphaTextView>(R.id.btnEqual)) {
            // Equals only evaluates, and a lone operand with no operator is left unchanged by
            // calculate.
            calculate()
        }

    }

    // Appends a decimal point unless the current operand already has one
    fun appendDot() {
        // Empty text starts a new operand as "0." rather than a bare dot.
        if (findViewById<TextView>(R.id.tv_calc).length() == 0) {
            findViewById<TextView>(R.id.tv_calc).text = "0.";
            return;
        }
        try {
            val expression = findViewById<TextView>(R.id.tv_calc).text.toString()
            // Each branch checks the operand after the operator. No dot is added when the text
            // ends with the operator, so a dot typed straight after an operator is ignored. No dot
            // is added either when that operand already has one, so "3+1" gets "3+1." but "3+1.5"
            // stays as it is.
            if (expression.contains("÷")) {
                if (!expression.endsWith("÷") && !expression.split("÷")[1].contains(".")) findViewById<TextView>(R.id.tv_calc).append(".")
            } else if (expression.contains("×")) {
                if (!expression.endsWith("×") && !expression.split("×")[1].contains(".")) findViewById<TextView>(R.id.tv_calc).append(".")
            } else if (expression.lastIndexOf("-") > 0) {
                if (!expression.endsWith("-") && !expression.substringAfterLast("-").contains(".")) findViewById<TextView>(R.id.tv_calc).append(".")
            } else if (expression.contains("+")) {
                if (!expression.endsWith("+") && !expression.split("+")[1].contains(".")) findViewById<TextView>(R.id.tv_calc).append(".")
            } else if (!expression.contains(".")) {
                // With no operator the whole text is one operand, so it takes a dot only if it has
                // none yet.
                findViewById<TextView>(R.id.tv_calc).append(".")
            }

        } catch (e: Exception) {
            // Any failure while inspecting the text shows a tip on the top bar and leaves the text
            // unchanged.
            showTip(findViewById<QMUITopBarLayout>(R.id.topBar), "操作异常");
        }
    }

    // Evaluates the single binary operation shown; a trailing operator is just removed
    @SuppressLint("SetTextI18n")
    fun calculate() {
        if (findViewById<TextView>(R.id.tv_calc).length() == 0) return
        try {
            val expression = findViewById<TextView>(R.id.tv_calc).text.toString()
            // The checks run in the order ÷, ×, -, +, and the first symbol found decides the
            // operation. A minus at the start is the sign of a negative result, not an operator.
            if (expression.contains("÷")) {
                // A trailing operator means the second operand was never typed, so the operator is
                // removed and the first operand is kept, e.g. "12÷" becomes "12".
                if (expression.endsWith("÷")) {
                    findViewById<TextView>(R.id.tv_calc).text = expression.replace("÷", "");
                } else {
                    val arr = expression.split("÷")
                    // Operands are parsed as Float, so the result has Float precision and
                    // formatting: "12÷4" shows "3.0", and dividing by zero gives Infinity or NaN
                    // instead of throwing.
                    findViewById<TextView>(R.id.tv_calc).text = (arr[0].toFloat() / arr[1].toFloat()).toString()
                }
            } else if (expression.contains("×")) {
                if (expression.endsWith("×")) {
                    findViewById<TextView>(R.id.tv_calc).text = expression.replace("×", "");
                } else {
                    val arr = expression.split("×")
                    findViewById<TextView>(R.id.tv_calc).text = (arr[0].toFloat() * arr[1].toFloat()).toString()
                }
            } else if (expression.lastIndexOf("-") > 0) {
                if (expression.endsWith("-")) {
                    // removeSuffix drops only the final minus and keeps a leading sign, so "-4-"
                    // becomes "-4".
                    findViewById<TextView>(R.id.tv_calc).text = expression.removeSuffix("-");
                } else {
                    // Splitting at the last minus keeps a negative first operand whole, so "-3-2"
                    // computes -3 minus 2 and shows "-5.0".
                    val arr = listOf(expression.substringBeforeLast("-"), expression.substringAfterLast("-"))
                    findViewById<TextView>(R.id.tv_calc).text = (arr[0].toFloat() - arr[1].toFloat()).toString()
                }
            } else if (expression.contains("+")) {
                if (expression.endsWith("+")) {
                    findViewById<TextView>(R.id.tv_calc).text = expression.replace("+", "");
                } else {
                    val arr = expression.split("+")
                    findViewById<TextView>(R.id.tv_calc).text = (arr[0].toFloat() + arr[1].toFloat()).toString()
                }
            }
        } catch (e: Exception) {
            // If either operand fails to parse, a tip is shown and the text stays as it was.
            showTip(findViewById<QMUITopBarLayout>(R.id.topBar), "操作异常");
        }
    }
}
