/*
 * Holds a third-party login's identity fields, all nullable, with avatar URL and user-entered
 * email defaulting to null; only userInputEmail can change after construction, and toString prints
 * snake_case names.
 */
package unnamed

data class ThirdLoginData(
    val id: String?,
    val type: String?,
    val noticeId: String?,
    val name: String?,
    val email: String?,
    val idToken: String?,
    val avatarUrl: String? = null,
    var userInputEmail: String? = null
) {
    override fun toString(): String {
        return "ThirdLoginData(id=$id, type=$type, notice_id=$noticeId, name=$name, email=$email, id_token=$idToken, avatar_url=$avatarUrl, user_input_email=$userInputEmail)"
    }
}
