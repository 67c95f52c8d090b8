package backend

import java.time.Instant
import java.time.ZoneId

/*
 * The tests' own reach into the backend stand-in's state (package backend). Paying lies here alone:
 * over HTTP, and anywhere in stubs/, every order stays unpaid.
 */

/** Marks an order made by /pay/payOrder as paid: membership (memberDuration in months, 999 for life) or coins follow. */
fun BackendServer.markOrderPaid(orderNo: String?): Boolean = synchronized(store) {
    val o = store.orders[orderNo]
    val u = o?.let { store.opt(it.userId) }
    if (o == null || u == null || o.paid) return false
    o.paid = true
    val name = o.goods["memberName"].asString
    if (o.member) {
        val months = o.goods["memberDuration"].asLong
        if (months == 999L) u.permanent = true
        else u.memberUntil = Instant.ofEpochMilli(maxOf(u.memberUntil, System.currentTimeMillis())).atZone(ZoneId.systemDefault())
            .plusMonths(months).toInstant().toEpochMilli()
        store.addBill(u.id, "coin", "开通$name", 1, 0, orderNo)
    } else {
        val n = o.goods["rechargeQuantity"].asLong + o.goods["giftQuantity"].asLong
        u.coins += n
        store.addBill(u.id, "coin", "充值$name", 1, n, orderNo)
    }
    true
}

/** The newest order number of a user, or null. */
fun BackendServer.latestOrderNo(userId: Long): String? = synchronized(store) { store.orders.values.lastOrNull { it.userId == userId }?.orderNo }

/** The last verification code "sent" to a phone number by /userBillFlowingWater/sendMsgCode. */
fun BackendServer.sentCode(phone: String): String? = synchronized(store) { store.codes[phone] }

/** The feedback texts a user sent through /user/submitFeedback. */
fun BackendServer.feedbackOf(userId: Long): List<String> =
    synchronized(store) { store.feedback.filter { it["userId"] == userId }.map { it["content"] as String } }

/** The supplementary notes of the reports made through submitReport, oldest first. */
fun BackendServer.reportNotes(): List<String> = synchronized(store) { store.reports.map { it["supplementaryNotes"] as String } }

/** Runs [block] while the stand-in holds back every answer; the answers come once it ends, so [block] must wait for none. */
fun <T> BackendServer.holdingAnswers(block: () -> T): T = synchronized(store) { block() }
