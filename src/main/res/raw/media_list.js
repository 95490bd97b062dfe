// Lists the urls of the page's videos and audio, for a context menu's download of several items.
Array.from(document.querySelectorAll('video, audio'), media => media.currentSrc || media.src).filter(url => url)
