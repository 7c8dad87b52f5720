/*
 * Binds the PageBean type parameter to CommentModel, adding no members of its own.
 */
package com.selsatec.domain.model.zen;

import com.selsatec.domain.model.PageBean;

public class CommentPageBean extends PageBean<CommentModel>
{
}
