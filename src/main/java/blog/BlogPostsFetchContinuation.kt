package blog
